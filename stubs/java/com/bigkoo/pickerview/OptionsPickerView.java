// Stand-in for Android-PickerView 3.x's OptionsPickerView (com.bigkoo.pickerview): a one-level
// option picker. show() opens a bottom dialog with a title bar (取消 android.R.id.button2, title
// android.R.id.title, 确定 android.R.id.button1) over a single-choice list (android.R.id.list);
// 确定 reports the checked row's index to the listener as options1.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the options as a single-choice list in a bottom dialog and takes only one list, whereas
 * the library draws scrolling wheels and can link up to three levels. Because of this, the
 * listener's options2 and options3 are always 0 here.
 */
public class OptionsPickerView<T> {
    private final Builder mBuilder;
    private List<T> mOptions = new ArrayList<>();
    private int mSelected;

    private OptionsPickerView(Builder builder) {
        mBuilder = builder;
        mSelected = builder.mSelectOption;
    }

    public void setPicker(List<T> options) {
        mOptions = options;
    }

    public void show() {
        final Context context = mBuilder.mContext;
        final float density = context.getResources().getDisplayMetrics().density;
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(0xFFF5F5F5);
        TextView cancel = barText(context, "取消", android.R.id.button2);
        TextView title = barText(context, mBuilder.mTitle, android.R.id.title);
        title.setTextColor(Color.BLACK);
        TextView submit = barText(context, "确定", android.R.id.button1);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);

        final ListView list = new ListView(context);
        list.setId(android.R.id.list);
        list.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        list.setDivider(new ColorDrawable(mBuilder.mDividerColor));
        list.setDividerHeight(1);
        list.setAdapter(new ArrayAdapter<T>(context, android.R.layout.simple_list_item_single_choice, mOptions) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = (TextView) super.getView(position, convertView, parent);
                row.setTextSize(TypedValue.COMPLEX_UNIT_SP, mBuilder.mContentTextSize);
                int pad = (int) (row.getTextSize() * (mBuilder.mLineSpacingMultiplier - 1) / 2);
                row.setPadding(row.getPaddingLeft(), pad, row.getPaddingRight(), pad);
                return row;
            }
        });
        if (mSelected >= 0 && mSelected < mOptions.size()) {
            list.setItemChecked(mSelected, true);
            list.setSelection(mSelected);
        }

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(bar);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (240 * density)));
        dialog.setContentView(root);

        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            int position = list.getCheckedItemPosition();
            if (position == AbsListView.INVALID_POSITION) return;
            mSelected = position;
            dialog.dismiss();
            mBuilder.mListener.onOptionsSelect(position, 0, 0, v);
        });

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        dialog.show();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private static TextView barText(Context context, String text, int id) {
        TextView view = new TextView(context);
        int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
        view.setId(id);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setTextColor(0xFF057DFF);
        view.setGravity(Gravity.CENTER);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context mContext;
        private final OnOptionsSelectListener mListener;
        private String mTitle = "";
        private int mContentTextSize = 18;
        private int mDividerColor = 0xFFD5D5D5;
        private float mLineSpacingMultiplier = 1.6f;
        private int mSelectOption;

        public Builder(Context context, OnOptionsSelectListener listener) {
            mContext = context;
            mListener = listener;
        }

        public Builder setTitleText(String title) {
            mTitle = title;
            return this;
        }

        public Builder setContentTextSize(int size) {
            mContentTextSize = size;
            return this;
        }

        public Builder setDividerColor(int color) {
            mDividerColor = color;
            return this;
        }

        public Builder setLineSpacingMultiplier(float multiplier) {
            mLineSpacingMultiplier = multiplier;
            return this;
        }

        public Builder setSelectOptions(int option) {
            mSelectOption = option;
            return this;
        }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(this);
        }
    }
}
