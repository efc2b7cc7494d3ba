/*
 * An empty Serializable base that marks each subclass as serializable.
 */
package com.lanbedex.czbossside.entity;

import java.io.Serializable;

public class ModelSrlzb implements Serializable {
}
