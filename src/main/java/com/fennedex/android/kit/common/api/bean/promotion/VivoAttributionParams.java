package com.fennedex.android.kit.common.api.bean.promotion;

import java.io.Serializable;
import lombok.Data;

/**
 * vivo广告链接用户信息
 */
@Data
public class VivoAttributionParams implements Serializable {

  /** 归因参数 */
  private String origin;
}
