/*
 * Holds the gift dialog's shared state: the selected gift, the selected amount, the loaded gift
 * configuration and the status of the last fetch. The setters use postValue, so they can be called
 * from any thread and observers get the newest value later on the main thread. Both fetch methods
 * write the same giftConfig and fetchGiftStatus pair, so whichever request answers last decides
 * what observers see.
 */
package com.fennedex.android.common.gift.dialog;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.gift.AppConfigBean;
import com.fennedex.android.kit.common.api.bean.gift.GiftAmountItemBean;
import com.fennedex.android.kit.common.api.bean.gift.GiftConfigItemBean;
import com.fennedex.android.kit.common.api.gift.GiftService;
import com.fennedex.android.kit.common.network.exception.ApiException;

public class GiftSelectionViewModel extends ViewModel {

    private final MutableLiveData<GiftConfigItemBean> mGift = new MutableLiveData<>();
    private final MutableLiveData<GiftAmountItemBean> mAmount = new MutableLiveData<>();

    private final MutableLiveData<AppConfigBean> giftConfig = new MutableLiveData<>();

    /**
     * Null means the last fetch succeeded or none has run yet; otherwise it holds the error text
     * to show.
     */
    private final MutableLiveData<String> fetchGiftStatus = new MutableLiveData<>();

    public GiftSelectionViewModel() {
        super();
    }

    public void selectGift(GiftConfigItemBean gift) {
        // postValue delivers later, so getGift().getValue() read right after this call may still
        // hold the old gift. Several posts before the main thread runs deliver only the last one.
        mGift.postValue(gift);
    }

    /**
     * It is returned as MutableLiveData, so callers can also set the value directly, bypassing
     * selectGift.
     */
    public MutableLiveData<GiftConfigItemBean> getGift() {
        return mGift;
    }

    public void selectAmount(GiftAmountItemBean amount) {
        mAmount.postValue(amount);
    }

    public MutableLiveData<GiftAmountItemBean> getAmount() {
        return mAmount;
    }

    public LiveData<AppConfigBean> getGiftConfig() {
        return giftConfig;
    }

    public LiveData<String> getFetchGiftStatus() {
        return fetchGiftStatus;
    }

    /**
     * On success the config is published and the status cleared to null; on failure the config is
     * set to null and the status holds the display message. Observers can tell the two outcomes
     * apart by whether the status is null.
     */
    public void fetchGiftConfig() {
        BackendClient.getService(GiftService.class)
                .getGiftConfig()
                .observeOnMain(true)
                .execute(new ApiCallBack<AppConfigBean>() {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Posting null on error stops observers from going on with a configuration
                        // left over from an earlier fetch.
                        giftConfig.postValue(null);
                        fetchGiftStatus.postValue(e.getDisplayMessage());
                    }

                    @Override
                    public void onSuccess(AppConfigBean data) {
                        giftConfig.postValue(data);
                        fetchGiftStatus.postValue(null);
                    }
                });
    }

    /**
     * Same flow as fetchGiftConfig but against the family endpoint; the result lands in the same
     * LiveData, so observers cannot tell which source filled it.
     */
    public void fetchFamilyGiftConfig() {
        BackendClient.getService(GiftService.class)
                .getFamilyGiftConfig()
                .observeOnMain(true)
                .execute(new ApiCallBack<AppConfigBean>() {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        giftConfig.postValue(null);
                        fetchGiftStatus.postValue(e.getDisplayMessage());
                    }

                    @Override
                    public void onSuccess(AppConfigBean data) {
                        giftConfig.postValue(data);
                        fetchGiftStatus.postValue(null);
                    }
                });
    }

}
