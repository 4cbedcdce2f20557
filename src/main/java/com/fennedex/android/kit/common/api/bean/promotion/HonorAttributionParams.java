package com.fennedex.android.kit.common.api.bean.promotion;

import java.io.Serializable;
import lombok.Data;

/**
 * 荣耀归因参数
 */
@Data
public class HonorAttributionParams implements Serializable {

  /** 点击时间 */
  private String clickTime;
  /** 下载时间 */
  private String downloadTime;
  /** 安装完成时间 */
  private String installTime;
  /** 精简后的shareId和cid信息 */
  private String wiseParams;
  /** 获取结果 */
  private String code;
}
