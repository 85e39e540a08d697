package com.taldetix.htwettoe.general.entity;

import java.io.Serializable;

public class EcommerceStatus implements Serializable {

}
