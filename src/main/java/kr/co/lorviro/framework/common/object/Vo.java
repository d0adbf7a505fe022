package kr.co.lorviro.framework.common.object;

/*
 * Marker 성격의 interface
 */
public interface Vo {

}
