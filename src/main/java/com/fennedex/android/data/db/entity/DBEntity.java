package com.fennedex.android.data.db.entity;

import java.io.Serializable;

import lombok.EqualsAndHashCode;

/**
 * Base of the greenDAO entities stored through BaseDao.
 */
@EqualsAndHashCode
public abstract class DBEntity implements Serializable {
}
