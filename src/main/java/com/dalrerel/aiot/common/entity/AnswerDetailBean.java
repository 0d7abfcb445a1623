/*
 * Extends an AskReplyList with what a multi-type list row needs: an itemType drawn from the seven
 * constants below, and an optional AskAnswerBean.
 */
package com.dalrerel.aiot.common.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class AnswerDetailBean extends AskReplyList implements MultiItemEntity {
    /**
     * 提问问题
     */
    public final static int TYPE_QUESTION = 1;

    /**
     * 回复标题
     */
    public final static int TYPE_ANSWER_TITLE = 2;

    /**
     * 回复-第一个
     */
    public final static int TYPE_ANSWER_FIRST = 3;
    /**
     * 回复-中间
     */
    public final static int TYPE_ANSWER_MIDDLE = 4;
    /**
     * 回复-最后一个
     */
    public final static int TYPE_ANSWER_LAST = 5;

    /**
     * 回复圈
     */
    public final static int TYPE_ANSWER = 6;

    /**
     * 无回复
     */
    public final static int TYPE_ANSWER_EMPTY = 7;
    /**
     * Starts at 0, which matches none of the constants 1 to 7, so setItemType must be called
     * before getItemType gives a valid row type.
     */
    private int itemType;
    private AskAnswerBean askAnswerBean;

    public AskAnswerBean getAskAnswerBean() {
        return askAnswerBean;
    }

    public void setAskAnswerBean(AskAnswerBean askAnswerBean) {
        this.askAnswerBean = askAnswerBean;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

}
