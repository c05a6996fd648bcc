package com.ixlerex.cardriver.bean.common;

/**
 * 项目中的负责人 (an element of OperData.ProjectLeaderList; nothing reads its members)
 */
public class ProjectLeader {
}
