#!/usr/bin/env bash
# Resources for the Maven build: Debian's aapt compiles src/main/res with every AAR's res/ into
# target/app.ap_ and writes R.java for the app, com.bradaza.hydraclient and each library;
# the AARs' classes.jar go to target/classes; Robolectric finds the resources through
# com/android/tools/test_config.properties.
set -euo pipefail
cd "$(dirname "$0")"
T=${1:-target}
GEN=$T/generated-sources/r
rm -rf "$GEN" && mkdir -p "$GEN" $T/classes $T/test-classes/com/android/tools
rm -rf $T/aars && mkdir -p $T/aars
for f in $T/aar-files/*.aar; do
  unzip -qo "$f" -d "$T/aars/$(basename "$f" .aar)"
done
args=()
pkgs=com.bradaza.hydraclient
for d in $T/aars/*/; do
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes -x 'META-INF/*'
  [ -d "$d/res" ] || continue
  # aapt v1 rejects <id name="x"/> in values
  find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
  args+=(-S "$d/res")
  pkgs+=:$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml \
  -S src/main/res "${args[@]}" "${assets[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$GEN" --extra-packages "$pkgs" -F $T/app.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$(realpath $T/app.ap_)
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.torlenor.magiccallerScreen
PROPS
