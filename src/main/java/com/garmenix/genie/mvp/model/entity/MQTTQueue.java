/*
 * A serializable pair of topic and message. The no-argument constructor leaves both null, and the
 * two-argument one sets both.
 */
package com.garmenix.genie.mvp.model.entity;

import java.io.Serializable;

public class MQTTQueue implements Serializable {
    public String topic;
    public String message;

    public MQTTQueue(){}

    public MQTTQueue(String topic, String message){
        this.topic = topic;
        this.message = message;
    }
}
