/*
 * Each list bean is an ArrayList of its item class, and the item classes declare no members.
 * ResultZixunBean holds one nullable result, and ZixunBean holds nothing.
 */
package com.tellerel.core.http.bean

import java.util.ArrayList

/** Replies whose payload is a list of items: the bean is that list. */
class VoucherBean : ArrayList<VoucherBeanItem>()
class VoucherBeanItem
class RebateBean : ArrayList<RebateBeanItem>()
class RebateBeanItem
class RebateContentBean : ArrayList<RebateContentBeanItem>()
class RebateContentBeanItem
class VipPriceBean : ArrayList<VipPriceBeanItem>()
class VipPriceBeanItem
class CommentBean : ArrayList<CommentBeanItem>()
class CommentBeanItem

class ResultZixunBean(val result: DataZixunBean? = null)
class ZixunBean
