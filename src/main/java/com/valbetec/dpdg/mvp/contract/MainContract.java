/*
 * Joins a trip list screen with adverts to its presenter. Its View does not extend
 * BaseContract.View, unlike the other views here, and setDatas gets the page number with each trip
 * list.
 */
package com.valbetec.dpdg.mvp.contract;

import com.valbetec.dpdg.bean.AdvertData;
import com.valbetec.dpdg.bean.TripData;
import com.valbetec.dpdg.mvp.model.MainModel;
import java.util.List;

public interface MainContract {
    interface View {
        void setDatas(Integer page, List<TripData> tripList);
        void setAdvertList(List<AdvertData> advertList);
    }

    interface Presenter {
        void getTripList();
        void getTripListMore();
        void setModel(MainModel model);
        void getAdList();
    }
}
