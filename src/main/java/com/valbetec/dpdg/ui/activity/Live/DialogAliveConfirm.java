/*
 * Builds a two-button confirmation dialog. The Builder collects the title, the message and each
 * button's text and listener through chained setters. create() then inflates
 * R.layout.dialog_alive_confirm, writes those values into its views and wires the buttons to the
 * listeners.
 */
package com.valbetec.dpdg.ui.activity.Live;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.valbetec.dpdg.R;

/**
 * dialog确认
 */

public class DialogAliveConfirm extends Dialog {

    public DialogAliveConfirm(Context context) {
        super(context);
    }

    public static class Builder {
        Context context;
        /**
         * Each text defaults to an empty string, so create() shows a blank view for any setter
         * that was not called.
         */
        String tvtitle = "";
        @BindView(R.id.title)
        TextView title;
        String tvmessage = "";
        @BindView(R.id.message)
        TextView message;
        String cancletext = "";
        @BindView(R.id.cancel_btn)
        Button cancelBtn;
        private OnClickListener cancel_btnClickListener;
        String confirmtext = "";
        @BindView(R.id.confirm_btn)
        Button confirmBtn;
        private OnClickListener confirm_btnClickListener;

        @BindView(R.id.layout)
        LinearLayout layout;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * 设置主标题
         *
         * @param tv
         * @return
         */
        public Builder setTitle(String tv) {
            this.tvtitle = tv;
            return this;
        }


        public Builder setMessage(String tv) {
            this.tvmessage = tv;
            return this;
        }

        /**
         * 取消键监听
         *
         * @param tv
         * @param listener
         */
        public Builder setCancleButton(String tv, OnClickListener listener) {
            this.cancletext = tv;
            this.cancel_btnClickListener = listener;
            return this;
        }

        /**
         * 确认键监听
         *
         * @param tv
         * @param listener
         * @return
         */
        public Builder setConfrimButton(String tv, OnClickListener listener) {
            this.confirmtext = tv;
            this.confirm_btnClickListener = listener;
            return this;

        }

        /**
         * Every call makes a new dialog and inflates a fresh layout, pointing the four view fields
         * at it. The dialog is returned without being shown.
         */
        public DialogAliveConfirm create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final DialogAliveConfirm dialog = new DialogAliveConfirm(context);
            View layout = inflater.inflate(R.layout.dialog_alive_confirm, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // The view fields are filled here with findViewById on the inflated layout, not
            // through the annotations.
            title = (TextView) layout.findViewById(R.id.title);
            message = (TextView) layout.findViewById(R.id.message);
            cancelBtn = (Button) layout.findViewById(R.id.cancel_btn);
            confirmBtn = (Button) layout.findViewById(R.id.confirm_btn);


            title.setText(tvtitle);
            message.setText(tvmessage);
            cancelBtn.setText(cancletext);
            confirmBtn.setText(confirmtext);

            // Each lambda reads the listener field when tapped, so it uses whatever was last set
            // on the Builder, and passes the dialog plus BUTTON_NEGATIVE or BUTTON_POSITIVE. The
            // click does not dismiss the dialog by itself, so the listener must do that if it is
            // wanted.
            cancelBtn.setOnClickListener(view -> cancel_btnClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE));

            confirmBtn.setOnClickListener(view -> confirm_btnClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE));

            return dialog;
        }
    }

}
