package com.fennedex.android.kit.common.api.bean.post.model;

import lombok.Data;

/**
 * 视频参数
 */
@Data
public class PostVideo {
  /** 封面 */
  private String cover;
  /** 文件 */
  private String video;
  /** 视频时长 */
  private String duration;
}
