package com.lanbedex.czbossside.entity;

/**
 * 不带筛选条件的请求体（团队、产品分类、项目类型列表等），序列化为 {}。
 */
public class UserBean {
}
