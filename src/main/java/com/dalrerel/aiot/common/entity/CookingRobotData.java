/*
 * Holds a cooking robot's state on top of BaseDeviceData as public fields: run counts, recipe and
 * status ints, lid and feed states, a recipe style array, per-mode click counters and four fault
 * flags. Callers set the fields directly. toString is the single method; it prints the fields
 * declared in this class except busyFlag, and none of the inherited device fields.
 */
package com.dalrerel.aiot.common.entity;

import java.util.Arrays;

public class CookingRobotData extends BaseDeviceData {

    /**
     * Plain int counters with no overflow guard; a value past Integer.MAX_VALUE wraps to a
     * negative number.
     */
    public int cookingCount, cancelCount, completeCount;
    public int recipeID, machineStatus, onOffCancel, workStatus, realFire, realSpeed,voiceSwitch,voiceState;
    public int lidState, feedState;
    public int controlTypeFlag;
    /**
     * May be null; toString passes it through Arrays.toString, which prints null instead of
     * throwing.
     */
    public int[] recipeStyle;
    public int diyClick, fryClick, stirfryClick, sautestirClick, stirClick, decoctClick, braisedClick, stewClick,
            juicecollectionClick, cleanClick, cloudrecipeClick;
    /**
     * Default to false until the code that fills this object sets them.
     */
    public boolean E01,E02,E03,E04;
    public int busyFlag;

    @Override
    public String toString() {
        return "CookingRobotData{" +
                "cookingCount=" + cookingCount +
                ", cancelCount=" + cancelCount +
                ", completeCount=" + completeCount +
                ", recipeID=" + recipeID +
                ", machineStatus=" + machineStatus +
                ", onOffCancel=" + onOffCancel +
                ", workStatus=" + workStatus +
                ", realFire=" + realFire +
                ", realSpeed=" + realSpeed +
                ", voiceSwitch=" + voiceSwitch +
                ", voiceState=" + voiceState +
                ", lidState=" + lidState +
                ", feedState=" + feedState +
                ", controlTypeFlag=" + controlTypeFlag +
                ", recipeStyle=" + Arrays.toString(recipeStyle) +
                ", diyClick=" + diyClick +
                ", fryClick=" + fryClick +
                ", stirfryClick=" + stirfryClick +
                ", sautestirClick=" + sautestirClick +
                ", stirClick=" + stirClick +
                ", decoctClick=" + decoctClick +
                ", braisedClick=" + braisedClick +
                ", stewClick=" + stewClick +
                ", juicecollectionClick=" + juicecollectionClick +
                ", cleanClick=" + cleanClick +
                ", cloudrecipeClick=" + cloudrecipeClick +
                ", E01=" + E01 +
                ", E02=" + E02 +
                ", E03=" + E03 +
                ", E04=" + E04 +
                '}';
    }
}
