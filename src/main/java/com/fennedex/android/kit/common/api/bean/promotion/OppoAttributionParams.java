package com.fennedex.android.kit.common.api.bean.promotion;

import java.io.Serializable;
import lombok.Data;

/**
 * oppo广告链接用户信息
 */
@Data
public class OppoAttributionParams implements Serializable {

  /** 归因参数 */
  private String keyTrackInfo;
}
