package com.norvenex.yuela.bean;

/**
 * The answer of v1/red_packet/newPerson (BaseService.requestNewPerson). No caller reads a member
 * of it, so it declares none.
 */
public class NewPackageUserBean {
}
