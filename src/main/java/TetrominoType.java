/**
 * Names the seven tetromino shapes, plus NONE.
 */
public enum TetrominoType {
	NONE, I, J, L, O, S, Z, T
}
