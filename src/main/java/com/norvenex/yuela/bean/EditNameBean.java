/*
 * Declares an empty class with no fields or methods.
 */
package com.norvenex.yuela.bean;

public class EditNameBean {
}
