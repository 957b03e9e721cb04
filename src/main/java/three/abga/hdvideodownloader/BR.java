/*
 * Holds the one binding variable id, _all, which DataBinderMapperImpl names "_all".
 */
package three.abga.hdvideodownloader;

public class BR {
  public static final int _all = 0;
}
