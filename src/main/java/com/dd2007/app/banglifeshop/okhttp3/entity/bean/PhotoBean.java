/*
 * A refund photo's path; Serializable because OrderInfoBean's lists of it are serialized.
 */
package com.dd2007.app.banglifeshop.okhttp3.entity.bean;

import java.io.Serializable;

public class PhotoBean implements Serializable {

    private String filePath;

    public String getFilePath() {
        return filePath;
    }
}
