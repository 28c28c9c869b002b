package com.valbetec.dpdg.base;

public interface BaseContract {
    /**
     * The minimum UI that code driving a view can call on it.
     */
    interface View {


        /**
         * 显示加载中(若要取消可以调用该方法，title传null)
         *
         * @param title 加载中内容
         * @param delay 延迟时间单位毫秒
         */
        void showLoading(String title, Integer delay);

        /**
         * 显示Toast
         *
         * @param title 内容
         */
        void showToast(String title);
    }
}
