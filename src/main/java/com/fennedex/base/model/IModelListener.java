/*
 * The three stages of a load, each passing the reporting model so that one listener can serve
 * several models.
 */
package com.fennedex.base.model;

/**
 * Hears how a {@link BaseModel}'s load goes.
 */
public interface IModelListener<T> {

    void onLoadStart(BaseModel model);

    void onLoadFinish(BaseModel model, T data);

    void onLoadFail(BaseModel model, String errMsg);
}
