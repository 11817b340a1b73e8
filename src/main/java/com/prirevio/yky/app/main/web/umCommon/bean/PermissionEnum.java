/*
 * Groups Android runtime permission strings under numeric codes and converts between the two.
 * getPermissionList expands codes into permission strings, getCode maps one permission string back
 * to its code, and transPermissionName maps it to a Chinese label through the same lookup. Each
 * lookup scans every constant and every name in it. A string that matches none gives code 0, which
 * no constant uses.
 */
package com.prirevio.yky.app.main.web.umCommon.bean;

import android.Manifest;

import com.cg.baseproject.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 权限的枚举
 * {@link android.Manifest.permission}
 */

public enum PermissionEnum {
    /**
     * A constant may hold several permissions, for example CALENDAR with write and read, so one
     * code can expand to more than one string.
     */
    CAMERA(1002,Manifest.permission.CAMERA),//相机
    RECORD_AUDIO(1003,Manifest.permission.RECORD_AUDIO),//录音
    CALENDAR(1004,Manifest.permission.WRITE_CALENDAR,Manifest.permission.READ_CALENDAR),//日历

    BLUETOOTH(1005,Manifest.permission.BLUETOOTH),//蓝牙
    READ_CONTACTS(1006,Manifest.permission.READ_CONTACTS),//联系人

    LOCATION(1007,Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION),//定位

    STORAGE(1008,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE);//存储


    private int code;
    private String[] name;

    public int getCode() {
        return code;
    }

    public String[] getName() {
        return name;
    }

    PermissionEnum(int code,String... name){
        this.code = code;
        this.name = name;
    }

    /**
     * Output follows the order of codeList, and a repeated code repeats its names. For example,
     * [1008, 1002] gives WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE, then CAMERA. An unknown
     * code adds nothing.
     */
    public static List<String> getPermissionList(List<Integer> codeList){
        List<String> allName = new ArrayList<>();
        PermissionEnum[] pes = PermissionEnum.values();
        for (int i = 0; i < codeList.size(); i++) {
            for (int j = 0; j < pes.length; j++) {
                // The Integer from the list is unboxed, so the values compare by number.
                if (codeList.get(i) == pes[j].code){
                    allName.addAll(Arrays.asList(pes[j].name));
                }
            }
        }
        return allName;
    }

    public static String transPermissionName(String permission){
        PermissionEnum[] pes = PermissionEnum.values();
        int permissionCode = 0;
        for (int i = 0; i < pes.length; i++) {
            for (int j = 0; j <pes[i].name.length ; j++) {
                if (StringUtils.equalsStr(permission,pes[i].name[j])){
                    permissionCode= pes[i].code;
                }
            }
        }

        // Code 0 from an unmatched permission falls through every branch to the empty string.
        if (permissionCode == PermissionEnum.CAMERA.code){
            return "相机权限";
        }else if (permissionCode == PermissionEnum.RECORD_AUDIO.code){
            return "录音权限";
        }else if (permissionCode == PermissionEnum.CALENDAR.code){
            return "日历权限";
        }else if (permissionCode == PermissionEnum.BLUETOOTH.code){
            return "蓝牙权限";
        }else if (permissionCode == PermissionEnum.READ_CONTACTS.code){
            return "联系人权限";
        }else if (permissionCode == PermissionEnum.LOCATION.code){
            return "定位权限";
        }else if (permissionCode == PermissionEnum.STORAGE.code){
            return "存储权限";
        }else {
            return "";
        }
    }

    public static int getCode(String permission){
        PermissionEnum[] pes = PermissionEnum.values();
        int permissionCode = 0;
        for (int i = 0; i < pes.length; i++) {
            for (int j = 0; j <pes[i].name.length ; j++) {
                if (StringUtils.equalsStr(permission,pes[i].name[j])){
                    permissionCode= pes[i].code;
                }
            }
        }
        return permissionCode;
    }
}
