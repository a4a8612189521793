/*
 * Carries five integer animation settings as public fields with matching getters and setters;
 * nothing is validated, so each value stays exactly as assigned and is 0 on a new instance.
 */
package com.dc.ad.bean;

/**
 * 动画类
 */
public class Anim {
    /**
     * Fields are public, so direct assignment and the setters are interchangeable, and neither
     * path checks ranges or signs.
     */
    public int type;
    public int direction;
    public int delay;
    public int countNum;
    public int duration;

    public int getCountNum() {
        return countNum;
    }

    public int getDelay() {
        return delay;
    }

    public int getDirection() {
        return direction;
    }

    public int getDuration() {
        return duration;
    }

    public int getType() {
        return type;
    }

    public void setCountNum(int countNum) {
        this.countNum = countNum;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setType(int type) {
        this.type = type;
    }
}
