package com.fennedex.android.kit.common.api.bean.user.config;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * APP配置信息
 *
 * @param <T> 扩展Data信息
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class AppConfigBean<T> implements Serializable {

    /**
     * 当前版本
     */
    private String version;

    /**
     * 额外的参数 DATA
     */
    private T data;
}
