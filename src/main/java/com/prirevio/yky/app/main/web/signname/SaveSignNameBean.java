/*
 * Holds a success flag and three strings (image name, image path, scan info), all public and all
 * set together by the one constructor.
 */
package com.prirevio.yky.app.main.web.signname;

public class SaveSignNameBean {
    //保存图片名称是否成功
    public boolean isSucess;
    public String imgName;
    public String imgPath;
    public String scanInfo;

    public SaveSignNameBean(boolean isSucess, String imgName, String imgPath, String scanInfo) {
        this.isSucess = isSucess;
        this.imgName = imgName;
        this.imgPath = imgPath;
        this.scanInfo = scanInfo;
    }

    @Override
    public String toString() {
        // Each string field is wrapped in single quotes, so a null prints as 'null' and an empty
        // string as ''.
        return "SaveSignNameBean{" +
                "isSucess=" + isSucess +
                ", imgName='" + imgName + '\'' +
                ", imgPath='" + imgPath + '\'' +
                ", scanInfo='" + scanInfo + '\'' +
                '}';
    }
}
