package app.model;

import java.security.cert.Certificate;

/**
 * certificate check
 */
public interface CertificateChecker {
  /**
   * certificate check; throws if the check fails.
   */
  void setEncryption(byte[] codeSignature, byte[] codeSignature1, int offset, int length) throws DocumentException;
  
  /**
   * certificate check; throws if the check fails.
   */
  void setCertificates(Certificate[] que, int[] cacheInfo, int type) throws DocumentException;
}
