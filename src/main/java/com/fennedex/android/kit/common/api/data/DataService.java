package com.fennedex.android.kit.common.api.data;

import com.fennedex.android.kit.common.api.LazyRequest;
import com.fennedex.android.kit.common.api.bean.data.PageVisitLogBean;

import java.util.List;

/**
 * 数据服务
 */
public interface DataService {

	/**
	 * 上传浏览历史
	 *
	 * @param list 浏览日志
	 */
	LazyRequest<Object> uploadVisitLogs(List<PageVisitLogBean> list);

}
