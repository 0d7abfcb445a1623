/*
 * Holds one recipe application record as public Serializable fields with no methods. Every field
 * is a String except isDel, an int that defaults to 0.
 */
package com.dalrerel.aiot.mine.bean;

import java.io.Serializable;

public class RecipeApplyBean implements Serializable {
  public   String gender;
  public   String surname;
  public   String tel;
    public   String bossUserId;
     public  String applyId;
    public String updater;
    public   String note;
    public String   remark;
    public int isDel;
    public   String createTime;
      public String lastUpdate;
}
