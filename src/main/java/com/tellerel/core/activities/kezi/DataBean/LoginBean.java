/*
 * Reply of the login request: a code, a message and the user's id, name and icon, all strings with
 * getters only.
 */
package com.tellerel.core.activities.kezi.DataBean;

public class LoginBean {
    private String code;
    private String id;
    private String user_Icon;
    private String uname;
    private String message;

    public String getCode() {
        return code;
    }

    public String getId() {
        return id;
    }

    public String getUser_Icon() {
        return user_Icon;
    }

    public String getUname() {
        return uname;
    }

    public String getMessage() {
        return message;
    }
}
