/*
 * Builds two fixed, ordered lists of raw resource IDs in a static initializer that runs once, when
 * the class is first initialized, so both lists are filled before either field can be read.
 * animResDefault holds default_1 to default_75 and animResRecord holds record_1 to record_55, each
 * ID at the index one below its suffix. Both lists are public, static and mutable, so every caller
 * reads and can change the same two instances, and nothing here copies them. Callers pick a
 * resource by index, and the order of the add calls fixes that mapping.
 */
package com.dalrerel.aiot.common.helper;

import com.dalrerel.aiot.common.R;

import java.util.ArrayList;

public class AudioAnimResHelper {
    /**
     * Holds 75 IDs; index i is default_(i+1), so get(0) is default_1, get(74) is default_75 and
     * get(75) throws IndexOutOfBoundsException.
     */
    public static ArrayList<Integer> animResDefault = new ArrayList<Integer>();
    /**
     * Holds 55 IDs; index i is record_(i+1), so its last valid index is 54, twenty below that of
     * animResDefault, and an index used on both lists must stay below 55.
     */
    public static ArrayList<Integer> animResRecord = new ArrayList<Integer>();

    static {
        //=================== default ====================
        animResDefault.add(R.raw.default_1);
        // Each add appends, so inserting a resource between existing calls shifts every later
        // index by one and changes which ID callers get there.
        animResDefault.add(R.raw.default_2);
        animResDefault.add(R.raw.default_3);
        animResDefault.add(R.raw.default_4);
        animResDefault.add(R.raw.default_5);
        animResDefault.add(R.raw.default_6);
        animResDefault.add(R.raw.default_7);
        animResDefault.add(R.raw.default_8);
        animResDefault.add(R.raw.default_9);
        animResDefault.add(R.raw.default_10);
        animResDefault.add(R.raw.default_11);
        animResDefault.add(R.raw.default_12);
        animResDefault.add(R.raw.default_13);
        animResDefault.add(R.raw.default_14);
        animResDefault.add(R.raw.default_15);
        animResDefault.add(R.raw.default_16);
        animResDefault.add(R.raw.default_17);
        animResDefault.add(R.raw.default_18);
        animResDefault.add(R.raw.default_19);
        animResDefault.add(R.raw.default_20);
        animResDefault.add(R.raw.default_21);
        animResDefault.add(R.raw.default_22);
        animResDefault.add(R.raw.default_23);
        animResDefault.add(R.raw.default_24);
        animResDefault.add(R.raw.default_25);
        animResDefault.add(R.raw.default_26);
        animResDefault.add(R.raw.default_27);
        animResDefault.add(R.raw.default_28);
        animResDefault.add(R.raw.default_29);
        animResDefault.add(R.raw.default_30);
        animResDefault.add(R.raw.default_31);
        animResDefault.add(R.raw.default_32);
        animResDefault.add(R.raw.default_33);
        animResDefault.add(R.raw.default_34);
        animResDefault.add(R.raw.default_35);
        animResDefault.add(R.raw.default_36);
        animResDefault.add(R.raw.default_37);
        animResDefault.add(R.raw.default_38);
        animResDefault.add(R.raw.default_39);
        animResDefault.add(R.raw.default_40);
        animResDefault.add(R.raw.default_41);
        animResDefault.add(R.raw.default_42);
        animResDefault.add(R.raw.default_43);
        animResDefault.add(R.raw.default_44);
        animResDefault.add(R.raw.default_45);
        animResDefault.add(R.raw.default_46);
        animResDefault.add(R.raw.default_47);
        animResDefault.add(R.raw.default_48);
        animResDefault.add(R.raw.default_49);
        animResDefault.add(R.raw.default_50);
        animResDefault.add(R.raw.default_51);
        animResDefault.add(R.raw.default_52);
        animResDefault.add(R.raw.default_53);
        animResDefault.add(R.raw.default_54);
        animResDefault.add(R.raw.default_55);
        animResDefault.add(R.raw.default_56);
        animResDefault.add(R.raw.default_57);
        animResDefault.add(R.raw.default_58);
        animResDefault.add(R.raw.default_59);
        animResDefault.add(R.raw.default_60);
        animResDefault.add(R.raw.default_61);
        animResDefault.add(R.raw.default_62);
        animResDefault.add(R.raw.default_63);
        animResDefault.add(R.raw.default_64);
        animResDefault.add(R.raw.default_65);
        animResDefault.add(R.raw.default_66);
        animResDefault.add(R.raw.default_67);
        animResDefault.add(R.raw.default_68);
        animResDefault.add(R.raw.default_69);
        animResDefault.add(R.raw.default_70);
        animResDefault.add(R.raw.default_71);
        animResDefault.add(R.raw.default_72);
        animResDefault.add(R.raw.default_73);
        animResDefault.add(R.raw.default_74);
        // default_75 is the last default entry, fixing the list size at 75; adding entries here
        // widens the valid index range with it.
        animResDefault.add(R.raw.default_75);
        //=================== record ====================
        animResRecord.add(R.raw.record_1);
        // The record sequence starts at index 0 of its own list, independent of the 75 default
        // entries.
        animResRecord.add(R.raw.record_2);
        animResRecord.add(R.raw.record_3);
        animResRecord.add(R.raw.record_4);
        animResRecord.add(R.raw.record_5);
        animResRecord.add(R.raw.record_6);
        animResRecord.add(R.raw.record_7);
        animResRecord.add(R.raw.record_8);
        animResRecord.add(R.raw.record_9);
        animResRecord.add(R.raw.record_10);
        animResRecord.add(R.raw.record_11);
        animResRecord.add(R.raw.record_12);
        animResRecord.add(R.raw.record_13);
        animResRecord.add(R.raw.record_14);
        animResRecord.add(R.raw.record_15);
        animResRecord.add(R.raw.record_16);
        animResRecord.add(R.raw.record_17);
        animResRecord.add(R.raw.record_18);
        animResRecord.add(R.raw.record_19);
        animResRecord.add(R.raw.record_20);
        animResRecord.add(R.raw.record_21);
        animResRecord.add(R.raw.record_22);
        animResRecord.add(R.raw.record_23);
        animResRecord.add(R.raw.record_24);
        animResRecord.add(R.raw.record_25);
        animResRecord.add(R.raw.record_26);
        animResRecord.add(R.raw.record_27);
        animResRecord.add(R.raw.record_28);
        animResRecord.add(R.raw.record_29);
        animResRecord.add(R.raw.record_30);
        animResRecord.add(R.raw.record_31);
        animResRecord.add(R.raw.record_32);
        animResRecord.add(R.raw.record_33);
        animResRecord.add(R.raw.record_34);
        animResRecord.add(R.raw.record_35);
        animResRecord.add(R.raw.record_36);
        animResRecord.add(R.raw.record_37);
        animResRecord.add(R.raw.record_38);
        animResRecord.add(R.raw.record_39);
        animResRecord.add(R.raw.record_40);
        animResRecord.add(R.raw.record_41);
        animResRecord.add(R.raw.record_42);
        animResRecord.add(R.raw.record_43);
        animResRecord.add(R.raw.record_44);
        animResRecord.add(R.raw.record_45);
        animResRecord.add(R.raw.record_46);
        animResRecord.add(R.raw.record_47);
        animResRecord.add(R.raw.record_48);
        animResRecord.add(R.raw.record_49);
        animResRecord.add(R.raw.record_50);
        animResRecord.add(R.raw.record_51);
        animResRecord.add(R.raw.record_52);
        animResRecord.add(R.raw.record_53);
        animResRecord.add(R.raw.record_54);
        // record_55 ends the list at size 55; the initializer does not run again, so a list
        // cleared by a caller stays empty for the life of the class loader.
        animResRecord.add(R.raw.record_55);
    }
}
