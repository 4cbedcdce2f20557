package com.fennedex.android.kit.common.api.bean.post.model;

import lombok.Data;

/**
 * 添加帖子参数
 */
@Data
public class AddPostParams {
  /** 文字 */
  private String text;
  /** 图片 */
  private String images;
  /** 视频，视频信息对照PostVideo */
  private PostVideo videoInfo;
  /** 文件类型 */
  private String fileType;
  /** 话题id */
  private String topicId;
  /** 地理位置 */
  private String location;
}
