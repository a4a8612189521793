package com.dc.ad.bean;

import lombok.Getter;
import lombok.Setter;

/**
 * 设备分组页选中的一项，type "1" 为分组，其他为设备
 */
@Getter
@Setter
public class DeviceSelectBean {
    public String id;
    public String type;
}
