package com.ixlerex.cardriver.bean.common;

/**
 * 项目中的货物 (an element of OperData.ProjectGoodsList; nothing reads its members)
 */
public class ProjectGoods {
}
