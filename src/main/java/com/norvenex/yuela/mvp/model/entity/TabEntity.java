package com.norvenex.yuela.mvp.model.entity;

import java.io.Serializable;

/**
 * A backend answer of the older version, with the fields its screens read.
 */
public class TabEntity implements Serializable {
}
