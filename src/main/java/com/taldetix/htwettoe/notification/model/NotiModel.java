/*
 * Notification model over the base model, constructed with a null argument.
 */
package com.taldetix.htwettoe.notification.model;

import com.taldetix.htwettoe.general.model.base.HtwettoeBaseModel;

public class NotiModel extends HtwettoeBaseModel {

    protected NotiModel() {
        super(null);
    }
}
