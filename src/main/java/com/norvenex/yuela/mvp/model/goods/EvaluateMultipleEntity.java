/*
 * Carries a single int type tag. The field is public, so writes can bypass setType, and the no-arg
 * constructor leaves it at 0.
 */
package com.norvenex.yuela.mvp.model.goods;

import java.io.Serializable;

/**
 * A backend answer of the older version, with the fields its screens read.
 */
public class EvaluateMultipleEntity implements Serializable {
    public int type;

    public EvaluateMultipleEntity(int type) {
        this.type = type;
    }

    public EvaluateMultipleEntity() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
