/*
 * Evaluation list reply: each entry has an author name, a due time, text, a star score and a photo
 * list that mixes several kinds of picture.
 */
package com.dd2007.app.banglifeshop.okhttp3.entity.responseBean;

import com.dd2007.app.banglifeshop.base.BaseResult;

import java.util.List;

public class EvaluateTypeResponse extends BaseResult {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String createName;
        private String evaluateDueTime;
        private String productEvaluate;
        /**
         * A float, so fractional scores such as 4.5 survive parsing.
         */
        private float evaluateStar;
        private List<EvaluatePhotoBean> evaluatePhoto;

        public String getCreateName() {
            return createName;
        }

        public String getEvaluateDueTime() {
            return evaluateDueTime;
        }

        public String getProductEvaluate() {
            return productEvaluate;
        }

        public float getEvaluateStar() {
            return evaluateStar;
        }

        public List<EvaluatePhotoBean> getEvaluatePhoto() {
            return evaluatePhoto;
        }

        public static class EvaluatePhotoBean {
            // 1 用户头像，2 订单图片，其他为评价图片
            private String orderOrUser;
            /**
             * The url is used exactly as it arrives; nothing is prepended here.
             */
            private String photoUrl;

            public String getOrderOrUser() {
                return orderOrUser;
            }

            public String getPhotoUrl() {
                return photoUrl;
            }
        }
    }
}
