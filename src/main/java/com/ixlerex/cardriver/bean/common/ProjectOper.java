package com.ixlerex.cardriver.bean.common;

/**
 * 项目中的操作员 (an element of OperData.ProjectOperList; nothing reads its members)
 */
public class ProjectOper {
}
