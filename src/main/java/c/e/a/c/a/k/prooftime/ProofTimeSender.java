package c.e.a.c.a.k.prooftime;

public interface ProofTimeSender {

    /**
     * 发送校时信息
     *
     * @param userId
     * @param deviceNumber
     */
    void submitProofTime(String userId, String deviceNumber);

}
