/*
 * Declares no fields or methods, so instances carry no data beyond their type.
 */
package com.norvenex.yuela.bean;

public class DoubleEleven2021Lottery {
}
