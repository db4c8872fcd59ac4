/*
 * Reply of the goods content request. result carries the item's fields, all as strings, and
 * list_result.data holds the image list that GoodsContentAdapater shows. The fields have getters
 * only, so only the reply parser fills them, and until then each is null.
 */
package com.tellerel.core.activities.kezi.DataBean;

import java.util.List;

public class GoodsBean {
    /**
     * Null until set; getResult returns it as it is, so callers check it before using the getters.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String status;
        private String id;
        private String game_Icon;
        private String game_Name;
        private String game_Introduct;
        private String game_Code;
        private String game_Region;
        /**
         * Kept as text like every field here, so a numeric value such as the price needs parsing
         * by its reader.
         */
        private String new_Price;
        private String game_Msg;
        private String list_Title;
        private String list_Img;
        private String shelf_Time;
        private String collect;
        /**
         * A nested wrapper whose data list feeds GoodsContentAdapater, one image per row.
         */
        private ListResultBean list_result;

        public String getStatus() {
            return status;
        }

        public String getId() {
            return id;
        }

        public String getGame_Icon() {
            return game_Icon;
        }

        public String getGame_Name() {
            return game_Name;
        }

        public String getGame_Introduct() {
            return game_Introduct;
        }

        public String getGame_Code() {
            return game_Code;
        }

        public String getGame_Region() {
            return game_Region;
        }

        public String getNew_Price() {
            return new_Price;
        }

        public String getGame_Msg() {
            return game_Msg;
        }

        public String getList_Title() {
            return list_Title;
        }

        public String getList_Img() {
            return list_Img;
        }

        public String getShelf_Time() {
            return shelf_Time;
        }

        public String getCollect() {
            return collect;
        }

        public ListResultBean getList_result() {
            return list_result;
        }

        public static class ListResultBean {
            /**
             * getData returns this list itself, so edits made through it change the bean.
             */
            private List<DataBean> data;

            public List<DataBean> getData() {
                return data;
            }

            public static class DataBean {
                private String img;

                public String getImg() {
                    return img;
                }
            }
        }
    }
}
