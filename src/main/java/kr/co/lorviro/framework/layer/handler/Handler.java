package kr.co.lorviro.framework.layer.handler;

import kr.co.lorviro.framework.common.object.LoggableObject;

/**
 * 각 layer 별 handler들
 *
 */
public abstract class Handler extends LoggableObject {

}
