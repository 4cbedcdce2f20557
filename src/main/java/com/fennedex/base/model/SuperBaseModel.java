/*
 * Root model type; each subclass fetches its own data when load() is called.
 */
package com.fennedex.base.model;

/**
 * Base of the models a view model loads its data through.
 */
public abstract class SuperBaseModel<T> {

    protected abstract void load();
}
