/*
 * Paging view for the block list, adding callbacks for a removal's success or its failure message.
 */
package com.fennedex.user.mvvm.view;

import com.fennedex.android.kit.common.api.bean.user.BlockListBean;
import com.fennedex.base.activity.IBasePagingView;

public interface IBlockListView extends IBasePagingView<BlockListBean> {
   void onRemoveSuccess();
   void onRemoveFailure(String message);
}
