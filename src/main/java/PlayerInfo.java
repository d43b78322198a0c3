/**
 * Holds one player's name and batter type, parsed from a caret-separated string such as Name^2^;
 * the text needs at least two carets, or the substring calls throw.
 */
public class PlayerInfo
{
	StringBuffer	stbName;

	byte bRole;

	byte bBatterType;

	byte bBowlerType;
	
	public PlayerInfo(String sInfo)
	{
		parseInfo(sInfo);
	}

	public String getName()
	{
		return(stbName.toString());
	}
	
	private void parseInfo(String sInfo)
	{
		String	str		=	"";

		String sTmpInfo = sInfo;

		str	= sTmpInfo.substring(0,sTmpInfo.indexOf( '^'));
		
		stbName	=	new	StringBuffer(str);
		
		sTmpInfo	=	sTmpInfo.substring(sTmpInfo.indexOf('^') + 1,sTmpInfo.length());
		
		str	= sTmpInfo.substring(0,sTmpInfo.indexOf('^'));
		
		bBatterType	=	Byte.parseByte(str);
		
	}

}
