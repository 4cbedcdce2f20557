package com.fennedex.android.kit.common.api.bean.promotion;

import java.io.Serializable;
import lombok.Data;

/**
 * 华为广告链接用户信息
 */
@Data
public class HuaweiAttributionParams implements Serializable {

  /** 应用进入前台的时刻 */
  private String enterAgTime;
  /** 停止下载状态的时刻 */
  private String installedFinishTime;
  /** 开始下载的时刻 */
  private String startDownloadTime;
  /** 广告数据识别字段 */
  private String trackId;
  /** 推广计划的唯一标识 */
  private String referrerEx;
}
