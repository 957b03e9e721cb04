/*
 * An empty Serializable class with no fields or methods.
 */
package three.abga.hdvideodownloader.HR_Models.HR_story;

import java.io.Serializable;

public class HR_User implements Serializable {
}
