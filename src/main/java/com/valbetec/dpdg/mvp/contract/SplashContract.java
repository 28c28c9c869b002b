/*
 * Declares empty view and presenter types for the splash screen.
 */
package com.valbetec.dpdg.mvp.contract;

import com.valbetec.dpdg.base.BaseContract;

public interface SplashContract {
    interface View extends BaseContract.View {
    }

    interface Presenter {
    }
}
