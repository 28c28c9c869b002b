/*
 * Shows the activity_marketing_tag layout and nothing else; it binds no views, sets no listeners
 * and loads no data.
 */
package com.valbetec.dpdg.ui.activity.member;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.valbetec.dpdg.R;

public class MarketingTagActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_marketing_tag);

    }
}
