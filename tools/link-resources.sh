#!/usr/bin/env bash
# Build step (exec-maven-plugin, generate-sources): unpacks the AARs that maven-dependency-plugin copied,
# puts their classes on the class paths, and links the app's and the AARs' resources with Debian's aapt v1.
set -euo pipefail
target=$1
framework=$2
base=$(cd "$(dirname "$0")/.." && pwd)
x=$target/aar-unpacked
rm -rf "$x" "$target/generated-sources/aapt" "$target/aapt"
mkdir -p "$x" "$target/classes" "$target/test-classes" "$target/generated-sources/aapt" "$target/aapt"

unpack() { # aar-dir classes-dir
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    d=$x/$(basename "$aar" .aar)
    mkdir -p "$d"
    unzip -q -o "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -e "$j" ] || continue
      unzip -q -o "$j" -d "$2" -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]  # 11: nothing under META-INF
    done
  done
  return 0
}
unpack "$target/aar" "$target/classes"
# test-only AARs (androidx.test:monitor, which Robolectric needs): those not already among the main ones
mkdir -p "$x/test-only"
for aar in "$target/aar-test"/*.aar; do
  [ -e "$target/aar/$(basename "$aar")" ] || cp "$aar" "$x/test-only/"
done
unpack "$x/test-only" "$target/test-classes"

resargs=()
packages=()
for d in "$x"/*; do
  [ -d "$d/res" ] || continue
  # aapt v1 reads neither <id name=".."/> nor format= on android: attrs inside declare-styleable
  find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
    -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
  resargs+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && packages+=("$p")
done
extra=$(IFS=:; echo "${packages[*]}")

aapt package -f -m --auto-add-overlay --non-constant-id \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${resargs[@]}" \
  -I "$framework" -J "$target/generated-sources/aapt" --extra-packages "$extra" \
  -F "$target/aapt/resources.ap_"
# the committed R.java is compiled as it is; public.xml pins its ids
rm -f "$target/generated-sources/aapt/com/drabero/medical/R.java"

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/aapt/resources.ap_
android_custom_package=com.drabero.medical
PROPS
