/**
 * Key codes for Canvas key events: digits 0-9, star and pound equal their character codes, while
 * arrow, select, soft and cancel keys are negative.
 */
public interface DeviceConstant {
	//Canvas keyCode
	public static final int CANVAS_NUM0 = 48,
	CANVAS_NUM1 = 49, 		CANVAS_NUM2	 = 50, 		CANVAS_NUM3	 = 51,
	CANVAS_NUM4 = 52,		CANVAS_NUM5	 = 53, 		CANVAS_NUM6	 = 54,
	CANVAS_NUM7 = 55, 		CANVAS_NUM8	 = 56, 		CANVAS_NUM9	 = 57,
	
	CANVAS_UP = -1, 		CANVAS_DOWN	 = -2, 		CANVAS_LEFT	 = -3,
	CANVAS_RIGHT = -4,		CANVAS_SELECT	 = -5, 		CANVAS_SOFT_L	 = -6,
	CANVAS_SOFT_R = -7, 	CANVAS_CANCEL	= -8,		
	CANVAS_STAR = (int)'*', 	CANVAS_POUND	= (int)'#';	
	 			
}
