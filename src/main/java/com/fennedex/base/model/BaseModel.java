package com.fennedex.base.model;

/**
 * A model whose results go to an {@link IModelListener}.
 */
public abstract class BaseModel<T> extends SuperBaseModel<T> {
}
