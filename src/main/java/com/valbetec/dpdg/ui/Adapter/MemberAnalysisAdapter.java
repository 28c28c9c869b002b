/*
 * Fills one member-analysis card per MemberAnalysisData with several parts: sales, comparison and
 * stored-value text, a progress ring, a six-axis radar chart, two line charts and a nested list of
 * daily report rows. Every bind sets chart options again and clears each chart before giving it
 * new data. The daily list from getList feeds both the nested adapter and the line charts. It is
 * read in reverse so its last element plots at x = 0, and one shared formatter maps x positions
 * back to date labels. Tapping a daily row opens WebViewActivity with a URL for that day.
 */
package com.valbetec.dpdg.ui.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.valbetec.dpdg.R;
import com.valbetec.dpdg.bean.MemberAnalysisData;
import com.valbetec.dpdg.bean.ShopStaticReportData;
import com.valbetec.dpdg.ui.activity.ReportMarkerView;
import com.valbetec.dpdg.ui.activity.WebViewActivity;
import com.valbetec.dpdg.util.RxUtils;
import com.valbetec.dpdg.util.StringUtils;
import com.valbetec.dpdg.widget.custom.RoundProgressBar;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class MemberAnalysisAdapter extends BGARecyclerViewAdapter<MemberAnalysisData> {
    /**
     * Only the two-argument constructor sets this; the daily-row click handler starts
     * WebViewActivity through it.
     */
    private Activity activity;
    public MemberAnalysisAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_member_analysis);
    }

    public MemberAnalysisAdapter(Activity activity, RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_member_analysis);
        this.activity = activity;
    }

    /**
     * Many model fields are numeric strings parsed with Double.parseDouble or Float.parseFloat, so
     * a null or non-numeric value throws while this row binds.
     */
    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, MemberAnalysisData model) {
        String vsUser = model.getVs_user(); //导购员名字
        String vsName = model.getVs_name(); //门店名称
        String headerImage = model.getMi_userheader(); //游客头像
        helper.setText(R.id.tv_nickname_member, vsUser);
        helper.setText(R.id.tv_store_member, vsName);
        ImageView memberImageView = helper.getView(R.id.im_headImage_member);
        // An empty header URL shows the bundled defaultimg instead of starting a Glide load.
        if (!headerImage.isEmpty()) {
            Glide.with(RxUtils.getContext()).load(headerImage).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .bitmapTransform(new CropCircleTransformation(RxUtils.getContext())).into(memberImageView);
        }else {
            memberImageView.setImageResource(R.mipmap.defaultimg);
        }
        helper.setText(R.id.tv_yingye_salemoney_member,"¥"+model.getSalemoney());
        //同比 ↑数值增加，使用红色；↓数值减少，使用绿色
        if(Double.parseDouble(model.getTongbi())>0){
            // Only strictly positive values get red and an up arrow; zero and negatives both get
            // green and a down arrow, e.g. "0" shows "0%↓" and "-3.2" shows "-3.2%↓", with the
            // sign kept in the text.
            helper.setTextColor(R.id.tv_yingye_tongbi_member,Color.parseColor("#ff4444"));
            helper.setText(R.id.tv_yingye_tongbi_member,model.getTongbi()+"%↑");
        }else {
            helper.setTextColor(R.id.tv_yingye_tongbi_member,Color.parseColor("#0dbc4a"));
            helper.setText(R.id.tv_yingye_tongbi_member,model.getTongbi()+"%↓");
        }
        //环比 ↑数值增加，使用红色；↓数值减少，使用绿色
        if(Double.parseDouble(model.getHuanbi())>0){
            // Same rule as the year-on-year figure: "5" shows a red "5%↑", "0" a green "0%↓".
            helper.setTextColor(R.id.tv_yingye_huanbi_member,Color.parseColor("#ff4444"));
            helper.setText(R.id.tv_yingye_huanbi_member,model.getHuanbi()+"%↑");
        }else {
            helper.setTextColor(R.id.tv_yingye_huanbi_member,Color.parseColor("#0dbc4a"));
            helper.setText(R.id.tv_yingye_huanbi_member,model.getHuanbi()+"%↓");
        }
        helper.setText(R.id.tv_yingye_vipzhanbi_member,model.getVipzhanbi()+"%");//会员占比
        String storedcardmoney = model.getStoredcardmoney(); //总储值
        String storedcardpaymoney = model.getStoredcardpaymoney(); //当日储值
        helper.setText(R.id.tv_yingye_storedcardmoney_member,storedcardmoney);
        helper.setText(R.id.tv_yingye_storedcardpaymoney_member,storedcardpaymoney);
        helper.setText(R.id.tv_yingye_storedcardzhanbi_member,model.getStoredcardzhanbi()+"%");//储值占比
        helper.setText(R.id.tv_yingye_yushou_member,model.getYushoumoney()); //预售
        helper.setText(R.id.tv_yhje,model.getYouhuimoney());
        // The rate is parsed as a double and cast to int, which truncates toward zero, so "87.9"
        // shows "87%" and the ring below is set to 87.
        helper.setText(R.id.tv_yingye_dacheng_member,(int) Double.parseDouble(model.getSaledachelv())+"%");
        RoundProgressBar pb_dcl = helper.getView(R.id.pb_dacheng_member);
        pb_dcl.setProgress((int) Double.parseDouble(model.getSaledachelv())); //达成率
        helper.setText(R.id.tv_yingye_mubiao_member,model.getSalemubiao());//目标
        final ImageView imradar = helper.getView(R.id.iv_bg_rader_member);

        //雷达图
        RadarChart radarChart = helper.getView(R.id.radarChartMember);
        radarChart.setNoDataText("还没有数据哦~"); //没有数据时显示的文字
        radarChart.setTouchEnabled(false); //设置是否可以触摸
        radarChart.setRotationAngle(300f);//设置雷达图起始位置
        radarChart.setDescription(null);// 设置描述
        radarChart.setWebLineWidth(1f);//外网格线宽
        radarChart.setWebColor(Color.parseColor("#888888"));
        radarChart.setWebLineWidthInner(1f);//线宽 内网格线宽
        radarChart.setWebColorInner(Color.parseColor("#888888"));
        radarChart.setWebAlpha(100);//透明度
        // Forcing six labels makes six evenly spaced levels between the minimum of 0 and the
        // maximum set further down.
        radarChart.getYAxis().setLabelCount(6, true);//数据坐标轴个数
        radarChart.getYAxis().setTextSize(10f);
        radarChart.getYAxis().setAxisMinimum(0);//设置雷达图的最小值
        radarChart.getLegend().setEnabled(false);// 隐藏比例尺
        radarChart.getLegend().setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);// 设置图例显示在顶部
        radarChart.getLegend().setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);// 图例水平位置相对于图表居中
        radarChart.getLegend().setOrientation(Legend.LegendOrientation.HORIZONTAL);                   // 设置图例水平显示
        radarChart.getLegend().setDrawInside(false);                 // 图例是否画在图表之内
        radarChart.getLegend().setTextColor(Color.parseColor("#888888")); //图例字体颜色
        //设置第一位数，连带率
        String lianDaiLv = model.getLiandailv();
        // Pads the rate string to two decimals by length alone: "2" becomes "2.00" and "1.5"
        // becomes "1.50", while other lengths such as "1.25" or "12" are left unchanged. The
        // padded string is both parsed for the chart and shown as the first axis label.
        if(lianDaiLv.length()==1){
            lianDaiLv = lianDaiLv + ".00";
        }else if(lianDaiLv.length()==3){
            lianDaiLv = lianDaiLv + "0";
        }
        final String Liandailv = lianDaiLv;
        // Each of the six radar values is parsed with Float.parseFloat, so a non-numeric string
        // throws NumberFormatException here.
        float liandailv = Float.parseFloat(Liandailv);
        //设置第二位数，客单价
        final String kedanjia = model.getKedanjia();
        float kedanjias = Float.parseFloat(kedanjia);
        //设置第三位数，坞单价
        final String wudanjia = model.getWudanjia();
        float wudanjias = Float.parseFloat(wudanjia);
        //设置第四位数，总销售单数
        final String salesdanshu = model.getSaledanshu();
        float salesdanshus = Float.parseFloat(salesdanshu);
        //设置第五位数，总销售件数
        final String salesjianshu = model.getSalejianshu();
        float salesjianshus = Float.parseFloat(salesjianshu);
        //设置第六位数，折扣率
        final String zhekoulv = model.getZhekoulv();
        float zhekoulvs = Float.parseFloat(zhekoulv);
        //设置y轴最大值为六项中的最大值，全为0时取6
        float num = findMax(liandailv,kedanjias,wudanjias,salesdanshus,salesjianshus,zhekoulvs);
        if(num==0){
            num =6;
        }
        YAxis yAxisleft = radarChart.getYAxis();
        yAxisleft.setAxisMaximum(num);
        //隐藏 纵向比例尺 label
        yAxisleft.setDrawLabels(false);
        //设置 图例（legend）的距离
        radarChart.getLegend().setYEntrySpace(num/6);
        //设置数据
        ArrayList<RadarEntry> radarEntries = new ArrayList<>();
        // The order of these entries fixes which axis each value sits on. It must match the order
        // of the label array in the radar x-axis formatter below.
        radarEntries.add(new RadarEntry(liandailv));
        radarEntries.add(new RadarEntry(kedanjias));
        radarEntries.add(new RadarEntry(wudanjias));
        radarEntries.add(new RadarEntry(salesdanshus));
        radarEntries.add(new RadarEntry(salesjianshus));
        radarEntries.add(new RadarEntry(zhekoulvs));
        RadarDataSet radarDataSet1 = new RadarDataSet(radarEntries,"");// 标签
        // Values are not drawn on the radar itself; the axis labels carry the numbers instead.
        radarDataSet1.setDrawValues(false);
        radarDataSet1.setColor(Color.parseColor("#ff9018")); //线条颜色
        radarDataSet1.setFillColor(Color.parseColor("#ff9018")); //填充色
        radarDataSet1.setDrawFilled(true);// 填充颜色
        radarDataSet1.setFillAlpha(100);//填充透明度
        radarDataSet1.setLineWidth(1f); //最外面的蜘蛛网线宽
        radarDataSet1.setDrawHighlightCircleEnabled(true);  // highlight circle外面的小圆圈
        radarDataSet1.setDrawHighlightIndicators(false);  // 设置是否显示图表高亮线
        List<IRadarDataSet> sets = new ArrayList<>();
        sets.add(radarDataSet1);
        RadarData radarData = new RadarData(sets);
        radarData.setValueTextSize(12f);
        radarData.setDrawValues(false);  //不绘制数值文本
        radarData.setValueTextColor(Color.parseColor("#888888"));
        final XAxis mXAxis = radarChart.getXAxis();
        mXAxis.setTextSize(12f);
        mXAxis.setXOffset(0f);
        mXAxis.setYOffset(0f);
        mXAxis.setValueFormatter(new IAxisValueFormatter() {
            // The labels are the raw strings rather than the parsed floats, so each axis shows the
            // value as received, with only the rate padded.
            private String[] mActivities = new String[]{Liandailv,kedanjia,wudanjia,salesdanshu,salesjianshu,zhekoulv};
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                axis.setAxisLineColor(Color.parseColor("#888888"));
                axis.setTextSize(12f);
                // The x value is the axis index, and the modulo keeps it within the six labels:
                // 2.0 gives wudanjia, and 7.0 would wrap to kedanjia.
                return mActivities[(int) value % mActivities.length];
            }
        });
        mXAxis.setTextColor(Color.parseColor("#888888"));
        // Clearing drops any data left from a previously bound model before the new data is set.
        radarChart.clear();
        if (model == null){
            radarChart.setNoDataText("还没有数据哦~");
        }else {
            radarChart.animateY(2000);
            radarChart.setData(radarData);
        }
        // Both line charts get identical settings. Only the left Y axis is enabled, and the X axis
        // grid lines and base line are hidden.
        final LineChart lineChart = helper.getView(R.id.lineCharMember);
        lineChart.setDrawGridBackground(false);
        lineChart.setNoDataText("还没有数据哦~"); //没有数据时显示的文字
        lineChart.setTouchEnabled(true);
        lineChart.setDragEnabled(true);
        lineChart.setScaleEnabled(true);//是否可以缩放
        lineChart.setPinchZoom(true);//如果禁用,扩展可以在x轴和y轴分别完成
        lineChart.setDescription(null);// 描述文字
        lineChart.getAxisRight().setEnabled(false); //取消掉y轴右侧线和y轴右侧刻度线
        lineChart.setBorderColor(Color.parseColor("#ffffff"));
        lineChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM); //X轴坐标点的位置在图表的下方
        lineChart.getXAxis().setDrawGridLines(false);//隐藏 X轴 的网格竖线
        lineChart.getXAxis().setDrawAxisLine(false);//隐藏 X轴 的底边
        lineChart.getXAxis().setGridColor(Color.TRANSPARENT);//设置X轴网格颜色
        lineChart.getXAxis().setAxisLineColor(Color.RED);//设置X轴底边颜色
        lineChart.getXAxis().setAxisLineWidth(0f);//设置X轴底边宽度
        lineChart.getXAxis().enableGridDashedLine(10f, 15f, 0f);//设置X轴网格线变为虚线
        lineChart.getAxisLeft().setGridColor(Color.parseColor("#DCDCDC")); //设置Y轴网格颜色
        lineChart.setDrawBorders(false);
        lineChart.animateY(2000);
        lineChart.setDrawGridBackground(false);     // 是否显示表格颜色
        final LineChart lineChart2 = helper.getView(R.id.lineCharMember2);
        lineChart2.setDrawGridBackground(false);
        lineChart2.setNoDataText("还没有数据哦~"); //没有数据时显示的文字
        lineChart2.setTouchEnabled(true);
        lineChart2.setDragEnabled(true);
        lineChart2.setScaleEnabled(true);//是否可以缩放
        lineChart2.setPinchZoom(true);//如果禁用,扩展可以在x轴和y轴分别完成
        lineChart2.setDescription(null);// 描述文字
        lineChart2.getAxisRight().setEnabled(false); //取消掉y轴右侧线和y轴右侧刻度线
        lineChart2.setBorderColor(Color.parseColor("#ffffff"));
        lineChart2.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM); //X轴坐标点的位置在图表的下方
        lineChart2.getXAxis().setDrawGridLines(false);//隐藏 X轴 的网格竖线
        lineChart2.getXAxis().setDrawAxisLine(false);//隐藏 X轴 的底边
        lineChart2.getXAxis().setGridColor(Color.TRANSPARENT);//设置X轴网格颜色
        lineChart2.getXAxis().setAxisLineColor(Color.RED);//设置X轴底边颜色
        lineChart2.getXAxis().setAxisLineWidth(0f);//设置X轴底边宽度
        lineChart2.getXAxis().enableGridDashedLine(10f, 15f, 0f);//设置X轴网格线变为虚线
        lineChart2.getAxisLeft().setGridColor(Color.parseColor("#DCDCDC")); //设置Y轴网格颜色
        lineChart2.setDrawBorders(false);
        lineChart2.animateY(2000);
        lineChart2.setDrawGridBackground(false);     // 是否显示表格颜色
        //销售资料明细
        LinearLayoutManager layoutManager = new LinearLayoutManager(RxUtils.getContext()) {
            @Override
            public boolean canScrollVertically() {
                //禁止纵向滚动
                return false;
            }
        };
        RecyclerView rvDataDetailSale = helper.getView(R.id.rv_data_detail_sale_recycler_member);
        rvDataDetailSale.setLayoutManager(layoutManager);
        ShopReportYuanGongAdapter dataDetailAdapter = new ShopReportYuanGongAdapter(rvDataDetailSale);
        rvDataDetailSale.setAdapter(dataDetailAdapter);
        // On tap, the first ten characters of the row's rsd_date name the day. The URL requests
        // that whole day, from 00:00:00 to 23:59:59, for this card's vs_id, and is handed to
        // WebViewActivity under the key "basebean". An rsd_date shorter than ten characters throws
        // StringIndexOutOfBoundsException here.
        dataDetailAdapter.setOnRVItemClickListener((anim, view1, position1) -> {
            ShopStaticReportData item = dataDetailAdapter.getItem(position1);
            String basebean = "https://eshop.example/mobile/dgAppCarousel.ashx?refType=saleorder&sdate=" +
                        item.getRsd_date().substring(0,10) + " 00:00:00&edate=" + item.getRsd_date().substring(0,10) + " 23:59:59&from=report&vsid=" + model.getVs_id();
                Intent intent = new Intent(RxUtils.getContext(), WebViewActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("basebean", basebean);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        });
        // The same list drives the nested adapter and both line charts.
        List<ShopStaticReportData> list = model.getList();
        dataDetailAdapter.setData(list);
        //输出销售额和输出笔数
        ArrayList<Entry> yVal1 = new ArrayList<Entry>();
        ArrayList<Entry> yVal2 = new ArrayList<Entry>();
        List<String> sale_x = new ArrayList<>();
        List<String> sale_quartersTips = new ArrayList<>();
        List<String> sale_quartersTips2 = new ArrayList<>();
        // Line datasets take their colors from this palette by dataset index: the sales chart uses
        // index 0 and the count chart index 1.
        String [] colorarr = {"#7cb5ec","#f7a35c","#EF9A9A","#F48FB1","#CE93D8","#80DEEA","#80CBC4","#A5D6A7","#C5E1A5","#E6EE9C",
                "#FFF59D","#FFE082","#FFCC80","#FFAB91","#BCAAA4","#E57373","#F06292","#BA68C8","#4DD0E1","#4DB6AC",
                "#81C784","#AED581","#DCE775","#FFF176","#FFD54F","#FFB74D","#FF8A65","#A1887F","#EF5350","#EC407A",
                "#AB47BC","#26C6DA","#26A69A","#66BB6A","#9CCC65","#D4E157","#FFEE58","#FFCA28","#FFA726","#FF7043",
                "#8D6E63","#F44336","#E91E63","#9C27B0","#00BCD4","#00BCD4","#4CAF50","#8BC34A","#CDDC39","#FFEB3B",
                "#FFC107","#FF5722","#795548",};
        //倒序遍历列表，x 坐标从 0 递增
        int index = 0;
        // Walks the list from last to first while index counts up from 0. With three rows, the
        // last row plots at x = 0 and the first at x = 2. The labels, both entry lists and both
        // tip lists all stay aligned by that index. Each label is characters 5 to 9 of rsd_date.
        for (int i = list.size()-1; i >=0 ; i--) {
            ShopStaticReportData shopReportItem = list.get(i);
            String x = shopReportItem.getRsd_date().substring(5,10);
            sale_x.add(x);
            // Float.valueOf throws NumberFormatException if an amount or count string is not
            // numeric.
            yVal1.add(new Entry(index,Float.valueOf(shopReportItem.getRsd_salemoney())));
            yVal2.add(new Entry(index,Float.valueOf(shopReportItem.getRsd_salecount())));
            sale_quartersTips.add(x + ":销售额:￥" + shopReportItem.getRsd_salemoney());
            sale_quartersTips2.add(x + ":销售" + shopReportItem.getRsd_salecount() + "笔");
            index++;
        }

        // Copied into a final array so the anonymous formatter can index it by x position.
        final String[] sale_quarters = sale_x.toArray(new String[]{});

        IAxisValueFormatter xAxisFormatters = new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Any x outside the label array, such as -1 or the list size, returns an empty
                // label instead of throwing.
                try {
                    return sale_quarters[(int) value];
                }catch (Exception e){
                    return "";
                }
            }
        };
        //自定义 xy 轴标签（MarkerView that can display x and y values 点击显示数据）
        ReportMarkerView markerView = new ReportMarkerView(RxUtils.getContext(), R.layout.custom_marker_view, xAxisFormatters);
        // Each chart gets its own marker view, while both share the same x formatter.
        ReportMarkerView markerView2 = new ReportMarkerView(RxUtils.getContext(), R.layout.custom_marker_view, xAxisFormatters);
        markerView.setChartView(lineChart);
        markerView2.setChartView(lineChart2);
        lineChart.setMarker(markerView);
        lineChart2.setMarker(markerView2);
        XAxis xxAxis = lineChart.getXAxis();
        // A granularity of 1 keeps x labels on whole positions, so each label index maps to
        // exactly one daily row.
        xxAxis.setGranularity(1f);
        xxAxis.setValueFormatter(xAxisFormatters);
        XAxis xxAxis2 = lineChart2.getXAxis();
        xxAxis2.setGranularity(1f);
        xxAxis2.setValueFormatter(xAxisFormatters);
        //销售总额 总笔数
        List<ILineDataSet> sets1 = new LinkedList<>();
        List<ILineDataSet> sets2 = new LinkedList<>();
        LineDataSet set1 = new LineDataSet(yVal1, "销售额(元)");
        // The tips were built in the same loop as the entries, so tip i belongs to the point at x
        // = i.
        markerView.setMarkTipArray(sale_quartersTips);
        sets1.add(set1);
        LineDataSet set2 = new LineDataSet(yVal2, "销售笔数(笔)");
        markerView2.setMarkTipArray(sale_quartersTips2);
        sets2.add(set2);
        LineData data1 = new LineData();

        // sets1 holds exactly one dataset, so this loop runs once and colors the sales line with
        // colorarr[0].
        for (int i = 0; i < sets1.size(); i++) {
            ((LineDataSet) sets1.get(i)).setColor(Color.parseColor(colorarr[i]));
            ((LineDataSet) sets1.get(i)).setCircleColor(Color.parseColor(colorarr[i]));
            ((LineDataSet) sets1.get(i)).setFillColor(Color.parseColor(colorarr[i]));
            ((LineDataSet) sets1.get(i)).setDrawCircleHole(true);
            ((LineDataSet) sets1.get(i)).setDrawFilled(true);  // 顶部的线填充背景色设置
            ((LineDataSet) sets1.get(i)).setValueTextSize(8f);
            ((LineDataSet) sets1.get(i)).setValueTextColor(Color.GRAY);
            data1.addDataSet((ILineDataSet) sets1.get(i));
        }
        data1.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return StringUtils.printNoMoreZero(value);
            }
        });

        LineData data2 = new LineData();
        // The offset of one gives the count line colorarr[1], so its color differs from the sales
        // line.
        for (int i = 0; i < sets2.size(); i++) {
            ((LineDataSet) sets2.get(i)).setColor(Color.parseColor(colorarr[i+1]));
            ((LineDataSet) sets2.get(i)).setCircleColor(Color.parseColor(colorarr[i+1]));
            ((LineDataSet) sets2.get(i)).setFillColor(Color.parseColor(colorarr[i+1]));
            ((LineDataSet) sets2.get(i)).setDrawCircleHole(true);
            ((LineDataSet) sets2.get(i)).setDrawFilled(true);  // 顶部的线填充背景色设置
            ((LineDataSet) sets2.get(i)).setValueTextSize(8f);
            ((LineDataSet) sets2.get(i)).setValueTextColor(Color.GRAY);
            data2.addDataSet((ILineDataSet) sets2.get(i));
        }
        data2.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                // Counts are shown as whole numbers; DecimalFormat("0") rounds, so 12.6 shows as
                // "13".
                return new DecimalFormat("0").format(value);
            }
        });

        // Each line chart is cleared, animated and then given data. An empty list sets null data,
        // so the no-data text shows instead of empty axes, and invalidate redraws the chart.
        lineChart.clear();
        lineChart.animateY(2000); // 立即执行的动画,y轴
        if (list.size() <= 0) {
            lineChart.setData(null);
        } else {
            lineChart.setData(data1);
        }
        lineChart.invalidate(); // 刷新
        lineChart2.clear();
        lineChart2.animateY(2000); // 立即执行的动画,y轴
        if (list.size() <= 0) {
            lineChart2.setData(null);
        } else {
            lineChart2.setData(data2);
        }
        lineChart2.invalidate(); // 刷新
    }

    /**
     * 返回六个值与 0 中的最大值
     */
    private float findMax(float five1, float five2, float num1, float num2, float num3, float num4) {
        // Starting from 0 keeps the result at 0 or above. For -2, -5, 0, 0, 0, 0 it returns 0; for
        // 1.5, 80, 3, 12, 20, 0.9 it returns 80.
        float max = 0;
        if (max < five1)
            max = five1;
        if (max < five2)
            max = five2;
        if (max < num1)
            max = num1;
        if (max < num2)
            max = num2;
        if (max < num3)
            max = num3;
        if (max < num4)
            max = num4;
        return max;
    }


}
